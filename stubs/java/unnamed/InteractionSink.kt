// Stand-in for Compose foundation's MutableInteractionSource as the clickable's press job uses it: emit an interaction.
package unnamed

interface InteractionSink {
    suspend fun emit(interaction: UserInteraction)
}
