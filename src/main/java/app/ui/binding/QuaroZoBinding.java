/*
 * Inflates the garden screen, finds its add button, list, progress bar and empty-garden block, and
 * wraps that block in its own EmptyContent binding. Lookups run in a fixed order and stop at the
 * first missing view, throwing a NullPointerException that names that view's resource id. The
 * screen root is kept as clRoot and returned from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvario.cyvato.R;

import viewbinding.RootViewProvider;

/** The garden screen's views (fragment_garden), with the empty-garden block as emptyContent. */
public final class QuaroZoBinding implements RootViewProvider {
    public final ConstraintLayout clRoot;
    public final MaterialButton btnAddPlant;
    public final RecyclerView recyclerMyGarden;
    public final EmptyContent emptyContent;
    public final ProgressBar progressBar;

    public QuaroZoBinding(ConstraintLayout clRoot, MaterialButton btnAddPlant, RecyclerView recyclerMyGarden, EmptyContent emptyContent, ProgressBar progressBar) {
        this.clRoot = clRoot;
        this.btnAddPlant = btnAddPlant;
        this.recyclerMyGarden = recyclerMyGarden;
        this.emptyContent = emptyContent;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return clRoot;
    }

    /** The empty garden (view_garden_empty): a message and a button that adds the first plant. */
    public static final class EmptyContent implements RootViewProvider {
        /**
         * The emptyContent child itself, cast to LinearLayoutCompat by inflate.
         */
        public final LinearLayoutCompat root;
        public final MaterialButton btnAddFirstPlant;

        public EmptyContent(LinearLayoutCompat root, MaterialButton btnAddFirstPlant) {
            this.root = root;
            this.btnAddFirstPlant = btnAddFirstPlant;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static QuaroZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_garden, parent, false);
        // Attaching happens before the lookups, so if one of them throws, the view has already
        // been added to parent. parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(view);
        int missingId = R.id.btnAddPlant;
        MaterialButton btnAddPlant = ViewBindings.findChildViewById(view, missingId);
        if (btnAddPlant != null) {
            // emptyContent is found among the screen's children, and btnAddFirstPlant is then
            // searched inside it rather than in the whole screen.
            missingId = R.id.emptyContent;
            View empty = ViewBindings.findChildViewById(view, missingId);
            if (empty != null) {
                missingId = R.id.btnAddFirstPlant;
                MaterialButton btnAddFirstPlant = ViewBindings.findChildViewById(empty, missingId);
                if (btnAddFirstPlant != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, missingId);
                    if (progressBar != null) {
                        // Checked last, so a layout missing both the progress bar and the list
                        // reports progressBar.
                        missingId = R.id.recyclerMyGarden;
                        RecyclerView recycler = ViewBindings.findChildViewById(view, missingId);
                        if (recycler != null) {
                            // The two casts require the screen root to be a ConstraintLayout and
                            // emptyContent to be a LinearLayoutCompat.
                            return new QuaroZoBinding((ConstraintLayout) view, btnAddPlant, recycler,
                                    new EmptyContent((LinearLayoutCompat) empty, btnAddFirstPlant), progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
