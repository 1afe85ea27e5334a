package ca.ralvebex.driver.data.model

import androidx.annotation.StringRes
import ca.ralvebex.driver.R

/**
 * The six delivery payment methods a Driver can collect or flag at the drop.
 *
 *   - Cash / CardInPerson / CardDebit / CardCredit are collected by the driver.
 *   - Account and Preauthorized are not, so [isDriverCollected] is false.
 *
 * [raw] is the stored value of the method.
 */
enum class PaymentMethod(
    val raw: String,
    @param:StringRes val labelRes: Int,
    val isDriverCollected: Boolean,
) {
    /**
     * raw is the stored value, so renaming it breaks lookup of existing records through from().
     */
    Cash("cash", R.string.payment_cash, true),
    CardInPerson("card_in_person", R.string.payment_card_in_person, true),
    CardDebit("card_debit", R.string.payment_card_debit, true),
    CardCredit("card_credit", R.string.payment_card_credit, true),
    Account("account", R.string.payment_account, false),
    Preauthorized("preauthorized", R.string.payment_preauthorized, false),
    ;

    /** The next value when cycling the picker (wraps around). */
    val next: PaymentMethod
        get() {
            val all = entries
            // Wraps via modulo, so Preauthorized (index 5 of 6) cycles back to Cash: (5 + 1) % 6 =
            // 0. The order of the constants is therefore the picker order.
            return all[(all.indexOf(this) + 1) % all.size]
        }

    companion object {
        /**
         * Resolve a raw value, or null for anything not in the set (null,
         * blank, or an unknown string).
         */
        fun from(raw: String?): PaymentMethod? = entries.firstOrNull { it.raw == raw }
    }
}
