/*
 * Binds the plant unique info merge layout. inflate puts the layout's children directly into
 * parent, then bind looks for the RecyclerView under that parent. As the layout brings no root
 * view, getRoot gives back the parent it was merged into. bind throws, naming the id, if the
 * RecyclerView is absent.
 */
package com.melvario.cyvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvario.cyvato.R;

/** Binding for the merge layout res/layout/view_plant_unique_info.xml; its root is the parent it is inflated into. */
public final class ViewPlantUniqueInfoBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private ViewPlantUniqueInfoBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPlantUniqueInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The children of a merge layout need a parent to be added to, so a null parent is
        // rejected before inflating.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.view_plant_unique_info, parent);
        return bind(parent);
    }

    public static ViewPlantUniqueInfoBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        return new ViewPlantUniqueInfoBinding(rootView, recyclerView);
    }
}
