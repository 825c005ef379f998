package poisonous

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.melvario.cyvato.R

/** Toxicity of a plant; each constant name is a profile's poisonous type in upper case. */
enum class PoisonousType(@StringRes val titleRes: Int, @ColorRes val colorRes: Int) {
    TOXIC(R.string.poisonous_toxic, R.color.poisonous_toxic),
    MILDLY_TOXIC(R.string.poisonous_mildly_toxic, R.color.poisonous_mildly_toxic),
    NON_TOXIC(R.string.poisonous_non_toxic, R.color.poisonous_non_toxic),
}
