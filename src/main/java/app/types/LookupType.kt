package app.types

/** Where an influence came from, by its text in stored JSON. */
enum class LookupType(val text: String) {
    IAM("iam"),
    NOTIFICATION("notification"),
}
