package app.http

/** The push SDK's HTTP client. */
interface HttpRequester
