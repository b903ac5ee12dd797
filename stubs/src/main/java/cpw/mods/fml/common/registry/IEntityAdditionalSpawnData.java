// Stand-in for FML's IEntityAdditionalSpawnData.
package cpw.mods.fml.common.registry;
import io.netty.buffer.ByteBuf;
public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf b);
	void readSpawnData(ByteBuf b);
}
