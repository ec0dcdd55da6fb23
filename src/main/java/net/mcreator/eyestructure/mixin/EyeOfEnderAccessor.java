/*
 * Interface in the mixin package that declares no methods of its own.
 */
package net.mcreator.eyestructure.mixin;

public interface EyeOfEnderAccessor {
}
