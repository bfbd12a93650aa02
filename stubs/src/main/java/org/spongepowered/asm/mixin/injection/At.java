// Stand-in for SpongePowered Mixin (not served here): where an injection goes, "HEAD" or "TAIL".
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface At {
    String value();
}
