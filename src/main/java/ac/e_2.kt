package ac

/** Definition options. */
class e_2(val isCreatedAtStart: Boolean, val override: Boolean)
