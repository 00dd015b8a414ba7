/*
 * Walks the autofill items and has the signer add an inline value or group for each non-empty
 * entry, keyed by its array index.
 */
package unnamed

suspend fun dispatchItems(autofillItems: Array<AutofillItem>, signer: RequestSigner, requestContext: AutofillRequestContext) {
    for ((index, autofillItem) in autofillItems.withIndex()) {
        when (autofillItem) {
            // Empty entries are skipped but still use up an index.
            AutofillItem.EMPTY -> {}
            AutofillItem.INLINE_ITEM -> signer.addInlineValue(requestContext, index)
            AutofillItem.INLINE_GROUP -> signer.addInlineValues(requestContext, index)
        }
    }
}
