// Stand-in of the host (Minecraft): the client's camera, holding the field that CameraAccessor targets.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
