package contract

/** Link taps on the purposes screen. */
enum class PurposesAction { TermsOfUseClicked, PrivacyPolicyClicked }
