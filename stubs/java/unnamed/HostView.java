// Stand-in for compose-ui's AndroidViewHolder as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class HostView extends android.view.View {
    public HostView(android.content.Context context) {
        super(context);
    }
}
