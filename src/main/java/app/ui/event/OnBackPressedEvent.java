/*
 * Stateless back-press UI event shared through INSTANCE; any two instances are equal, all share
 * one fixed hash code, and toString returns its name.
 */
package app.ui.event;

@SuppressWarnings("SimplifiableIfStatement")
public final class OnBackPressedEvent implements UiEvent
{
	public static final OnBackPressedEvent INSTANCE = new OnBackPressedEvent();
	@Override
	public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof OnBackPressedEvent)) return false;
		return true;
	}
	@Override
	public final int hashCode()
	{
		return -957756299;
	}
	@Override
	public final String toString()
	{
		return "OnBackPressed";
	}
}
