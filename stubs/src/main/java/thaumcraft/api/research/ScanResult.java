// Stand-in for Thaumcraft 4's ScanResult: what a scan is of (type 2: an entity).
package thaumcraft.api.research;

import net.minecraft.entity.Entity;

public class ScanResult {
    public byte type;
    public Entity entity;

    public ScanResult(byte type, int id, int meta, Entity entity, String phenomena) { this.type = type; this.entity = entity; }
}
