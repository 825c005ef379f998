package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child lookup of the inflate methods: a missing view fails with its resource name. */
final class Views
{
	private Views()
	{
	}

	static <T extends View> T require(View root, int id)
	{
		T view = ViewBindings.findChildViewById(root, id);
		if (view == null)
		{
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		return view;
	}
}
