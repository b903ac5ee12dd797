package lornevio.automagy.entities;

/** An entity drawn with an item icon; the damage value of that item. */
public interface IItemMetadata {
	int getItemMetadata();
}
