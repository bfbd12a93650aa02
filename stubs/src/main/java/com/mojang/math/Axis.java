// Stand-in for Minecraft 1.20.1 (the game cannot be had here): rotations about an axis.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    /** ZP: the positive Z axis. */
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    /** rotationDegrees */
    Quaternionf m_252977_(float degrees);
}
