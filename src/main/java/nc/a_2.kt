package nc

/** Retrofit's request-body parameter annotation. */
typealias a_2 = retrofit2.http.Body
