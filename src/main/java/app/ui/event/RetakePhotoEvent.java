/*
 * Stateless UI event shared through INSTANCE; equals is true for every RetakePhotoEvent and false
 * otherwise, including null, and hashCode stays constant to match.
 */
package app.ui.event;

@SuppressWarnings("SimplifiableIfStatement")
public final class RetakePhotoEvent implements UiEvent
{
	public static final RetakePhotoEvent INSTANCE = new RetakePhotoEvent();
	@Override
	public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof RetakePhotoEvent)) return false;
		return true;
	}
	@Override
	public final int hashCode()
	{
		return 726329841;
	}
	@Override
	public final String toString()
	{
		return "RetakePhoto";
	}
}
