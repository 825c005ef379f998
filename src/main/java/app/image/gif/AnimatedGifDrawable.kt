package app.image.gif

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** A drawable that plays an animated GIF. */
abstract class AnimatedGifDrawable : Drawable(), Animatable
