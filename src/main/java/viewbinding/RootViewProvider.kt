package viewbinding

import androidx.viewbinding.ViewBinding

/** A hand-written view binding: holds the views of one inflated layout and hands out its root. */
interface RootViewProvider : ViewBinding
