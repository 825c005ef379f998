// Stand-in for Firebase Remote Config's rollout-assignment interop type.
package a6

abstract class RolloutAssignment
