/*
 * Stateless UI event shared through INSTANCE: equals accepts any IdentifyDiseaseEvent, hashCode
 * returns one constant so equal objects hash alike, and toString gives its label.
 */
package app.ui.event;

@SuppressWarnings("SimplifiableIfStatement")
public final class IdentifyDiseaseEvent implements UiEvent
{
	public static final IdentifyDiseaseEvent INSTANCE = new IdentifyDiseaseEvent();
	@Override
	public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof IdentifyDiseaseEvent)) return false;
		return true;
	}
	@Override
	public final int hashCode()
	{
		return 1924274473;
	}
	@Override
	public final String toString()
	{
		return "IdentifyDisease";
	}
}
