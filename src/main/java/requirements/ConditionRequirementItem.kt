package requirements

/** One growing-condition row of the plant card; [id] is its position in the list. */
data class ConditionRequirementItem(
    val id: Int,
    val title: String,
    val description: String,
    val drawableId: Int,
    val isExpanded: Boolean,
)
