// Stand-in for FML's @Mod (read by Loader).
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String dependencies() default "";
    String acceptedMinecraftVersions() default "";
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {}
}
