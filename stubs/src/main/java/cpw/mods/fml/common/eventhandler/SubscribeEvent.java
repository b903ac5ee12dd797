// Stand-in for FML's @SubscribeEvent.
package cpw.mods.fml.common.eventhandler;

/**
 * Lacks FML's receiveCanceled element.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent { EventPriority priority() default EventPriority.NORMAL; }
