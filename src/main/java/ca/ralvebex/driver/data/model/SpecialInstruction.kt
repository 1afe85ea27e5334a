package ca.ralvebex.driver.data.model

/**
 * One item in a special instructions checklist.
 */
data class SpecialInstruction(
    val text: String,
    val checked: Boolean,
)
