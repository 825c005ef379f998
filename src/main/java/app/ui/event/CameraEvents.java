/*
 * Seven shared CameraEvent constants; the class overrides no equals, so each is equal only to
 * itself and callers can compare them with ==.
 */
package app.ui.event;

public final class CameraEvents implements CameraEvent
{
	public static final CameraEvents idleEvent = new CameraEvents();
	public static final CameraEvents loadingEvent = new CameraEvents();
	public static final CameraEvents successEvent = new CameraEvents();
	public static final CameraEvents errorEvent = new CameraEvents();
	public static final CameraEvents dismissEvent = new CameraEvents();
	public static final CameraEvents resetEvent = new CameraEvents();
	public static final CameraEvents closeEvent = new CameraEvents();
}
