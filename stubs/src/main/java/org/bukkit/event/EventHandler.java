// Stand-in for Bukkit's EventHandler: marks a listener's method that the server calls.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler
{
	EventPriority priority() default EventPriority.NORMAL;
}
