// Stand-in for a Compose view holder whose commit observer refreshes it while attached (AndroidViewHolder-like).
package unnamed;

public interface OwnerView {
    boolean isAttachedToWindow();

    void refresh();
}
