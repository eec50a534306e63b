// Stand-in for androidx core's font file info (FontsContractCompat.FontInfo), as TaggedValue kind 4 reads it.
package fontfiles;

public class ViewHolderItem {
    public int weight;
    public boolean italic;
}
