/*
 * Forwards each event to PlatformBridge with the inherited target, a status mapped by StatusMapper
 * and data converted to platform form.
 */
package unnamed;

public class EventNotifier extends NotifierBase {

    public EventNotifier() {
    }

    @Override
    public void onEvent(int status, EventData data) {
        PlatformBridge.apply(target, StatusMapper.map(status), data.toPlatform());
    }

    public EventNotifier(EventSource source) {
        super(source);
    }
}
