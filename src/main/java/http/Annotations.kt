package http

/** Retrofit's request annotations under the names DiseaseApi uses. */
typealias PostRequest = retrofit2.http.POST
typealias GetRequest = retrofit2.http.GET
typealias QueryParam = retrofit2.http.Query
typealias BodyParam = retrofit2.http.Body
typealias StaticHeaders = retrofit2.http.Headers
