// Stand-in for Compose foundation's MutatePriority (same constants, same order).
package unnamed;

public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
