package ac

/** Definition kind. */
enum class d_2 { Single, Factory, Scoped }
