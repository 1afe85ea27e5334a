// Stand-in for TextInputServiceAndroid.TextInputCommand.
package unnamed;

public enum TextInputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
