/*
 * Republishes long key constants from KeyConstants on this class, copying each one once in the
 * static initializer. Most fields copy the constant of the same name, but keyXi takes keyEta's
 * value and keyAlias takes keyAlpha's, so each of these pairs compares equal and cannot be told
 * apart by value in a lookup. Inside the block, keyXi and keyAlias read fields assigned earlier,
 * so the order of the assignments matters.
 */
package unnamed;

public abstract class PropertyKeys
{
    public static final long keyAlpha;
    public static final long keyBeta;
    public static final long keyGamma;
    public static final long keyDelta;
    public static final long keyEpsilon;
    public static final long keyZeta;
    public static final long keyEta;
    public static final long keyTheta;
    public static final long keyIota;
    public static final long keyKappa;
    public static final long keyLambda;
    public static final long keyMu;
    public static final long keyNu;
    /**
     * Has no KeyConstants value of its own; it always equals keyEta.
     */
    public static final long keyXi;
    public static final long keyOmicron;
    public static final long keyPi;
    public static final long keyRho;
    public static final long keySigma;
    public static final long keyTau;
    public static final long keyUpsilon;
    public static final long keyPhi;
    public static final long keyChi;
    public static final long keyPsi;
    public static final long keyOmega;
    /**
     * Always equals keyAlpha.
     */
    public static final long keyAlias;
    public static final long keyTwo;
    public static final long keyAux1;
    public static final long keyAux2;
    
    static {
        keyAlpha = KeyConstants.keyAlpha;
        keyBeta = KeyConstants.keyBeta;
        keyGamma = KeyConstants.keyGamma;
        keyDelta = KeyConstants.keyDelta;
        keyEpsilon = KeyConstants.keyEpsilon;
        keyZeta = KeyConstants.keyZeta;
        keyEta = KeyConstants.keyEta;
        // Must come after the keyEta assignment, because Java's definite-assignment rule rejects
        // reading a blank static final before it is set.
        keyXi = keyEta;
        keyTheta = KeyConstants.keyTheta;
        keyIota = KeyConstants.keyIota;
        keyKappa = KeyConstants.keyKappa;
        keyLambda = KeyConstants.keyLambda;
        keyMu = KeyConstants.keyMu;
        keyNu = KeyConstants.keyNu;
        keyOmicron = KeyConstants.keyOmicron;
        keyPi = KeyConstants.keyPi;
        keyRho = KeyConstants.keyRho;
        keySigma = KeyConstants.keySigma;
        keyTau = KeyConstants.keyTau;
        keyUpsilon = KeyConstants.keyUpsilon;
        keyPhi = KeyConstants.keyPhi;
        keyChi = KeyConstants.keyChi;
        keyPsi = KeyConstants.keyPsi;
        keyOmega = KeyConstants.keyOmega;
        // Must follow the keyAlpha assignment for the same definite-assignment reason as keyXi.
        keyAlias = keyAlpha;
        keyTwo = KeyConstants.keyTwo;
        keyAux1 = KeyConstants.keyAux1;
        keyAux2 = KeyConstants.keyAux2;
    }
}
