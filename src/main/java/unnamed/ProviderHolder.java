/*
 * Keeps a provider factory next to two volatile slots, one for a FontBox and one for a FontCache.
 */
package unnamed;

public final class ProviderHolder {
    public final ProviderFactory provider;
    public volatile FontBox storedInstance;
    public volatile FontCache storedSecondaryInstance;

    public ProviderHolder(ProviderFactory providerFactory) {
        this.provider = providerFactory;
    }
}
