package Wa

/** Retrofit's error for an empty body where a value was declared. */
typealias e_2 = KotlinNullPointerException
