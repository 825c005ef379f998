package nc

/** Retrofit's PUT request annotation. */
typealias p_2 = retrofit2.http.PUT
