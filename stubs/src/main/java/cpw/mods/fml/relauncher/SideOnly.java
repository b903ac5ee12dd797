// Stand-in for FML's @SideOnly (a plain marker).
package cpw.mods.fml.relauncher;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SideOnly { Side value(); }
