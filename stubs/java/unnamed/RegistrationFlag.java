// Stand-in for the kotlin.jvm.internal.Ref.BooleanRef WorkManager keeps for "the network callback was registered".
package unnamed;

public final class RegistrationFlag {
    public boolean registered;
}
