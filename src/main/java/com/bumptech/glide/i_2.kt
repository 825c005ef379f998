package com.bumptech.glide

/** Glide's request manager (Glide is not a dependency of this build); its monitor locks on it. */
class i_2
