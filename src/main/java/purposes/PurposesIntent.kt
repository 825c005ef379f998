package purposes

/** The purposes screen's Continue tap. */
typealias PurposesIntent = OnboardingEvent.Continue
