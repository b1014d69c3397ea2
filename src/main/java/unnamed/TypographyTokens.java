/*
 * Holds a fixed set of ViewBindingMap and PairHolder constants, each pairing either a FontSpec
 * with a converter or key, or a SemanticsMergeFunctions merger with a SemanticsKeys key. All of
 * them are built once in the static initializer, and every ViewBindingMap receives the same first
 * argument, 4. The description helper evaluates a value in a scope and falls back to
 * Boolean.FALSE.
 */
package unnamed;

public abstract class TypographyTokens {

    public static final ViewBindingMap titleStyle;
    public static final ViewBindingMap headlineStyle;

    public static final ViewBindingMap bodyStyle;
    public static final ViewBindingMap subtitleStyle;
    public static final ViewBindingMap displayStyle;

    public static final ViewBindingMap labelStyle;
    public static final ViewBindingMap captionStyle;
    public static final ViewBindingMap overlineStyle;
    public static final ViewBindingMap buttonStyle;
    public static final ViewBindingMap hintStyle;

    public static final ViewBindingMap monoStyle;
    public static final ViewBindingMap codeStyle;

    public static final ViewBindingMap cardTitleStyle;
    public static final ViewBindingMap linkStyle;
    public static final ViewBindingMap footnoteStyle;
    public static final ViewBindingMap toastStyle;
    public static final ViewBindingMap tooltipStyle;

    public static final PairHolder tabStyle;
    public static final PairHolder chipStyle;
    public static final PairHolder menuStyle;

    static {
        FontSpec firstSpec = FontSpec.Spec0;
        ConverterLambda firstConverter = ConverterLambda.Variant17;
        // value is not used
        ViewBindingMap defaults = TypeDefaults.Default;
        new ViewBindingMap(4, firstSpec, firstConverter);

        // The assignment order here differs from the field declaration order; the language
        // requires each final field to be assigned exactly once in this block, so a constant added
        // later needs its assignment here too.
        cardTitleStyle = new ViewBindingMap(4, FontSpec.Spec1, ConverterLambda.Variant18);
        bodyStyle      = new ViewBindingMap(4, FontSpec.Spec2, ConverterLambda.Variant19);

        // Caption and label pair a string merger with a SemanticsKeys key, headline, mono and code
        // do the same with list mergers, and button and display combine a FontSpec with a key.
        captionStyle   = new ViewBindingMap(4, SemanticsMergeFunctions.StringSecondMerger, SemanticsKeys.Key0);
        labelStyle     = new ViewBindingMap(4, SemanticsMergeFunctions.StringFirstMerger,  SemanticsKeys.Key1);

        titleStyle     = new ViewBindingMap(4, FontSpec.Spec3, ConverterLambda.Variant24);
        subtitleStyle  = new ViewBindingMap(4, FontSpec.Spec4, ConverterLambda.Variant21);
        overlineStyle  = new ViewBindingMap(4, FontSpec.Spec5, ConverterLambda.Variant28);
        buttonStyle    = new ViewBindingMap(4, FontSpec.Spec6, SemanticsKeys.Key2);
        headlineStyle  = new ViewBindingMap(4, SemanticsMergeFunctions.QuadFloatListMerger, SemanticsKeys.Key3);
        displayStyle   = new ViewBindingMap(4, FontSpec.Spec7, SemanticsKeys.Key4);
        monoStyle      = new ViewBindingMap(4, SemanticsMergeFunctions.FloatPairListMerger, SemanticsKeys.Key5);
        codeStyle      = new ViewBindingMap(4, SemanticsMergeFunctions.LongPairListMerger, SemanticsKeys.Key6);
        linkStyle      = new ViewBindingMap(4, FontSpec.Spec8, ConverterLambda.Variant23);
        hintStyle      = new ViewBindingMap(4, FontSpec.Spec9, ConverterLambda.Variant20);
        new ViewBindingMap(4, SemanticsMergeFunctions.IntPairListMerger, SemanticsKeys.Key7);

        footnoteStyle  = new ViewBindingMap(4, FontSpec.Spec10, ConverterLambda.Variant29);

        // The three PairHolder constants take the same two kinds of arguments as the maps but no
        // leading 4.
        tabStyle       = new PairHolder(FontSpec.Spec11, ConverterLambda.Variant22);
        chipStyle      = new PairHolder(SemanticsMergeFunctions.NullableLongListMerger, SemanticsKeys.Key8);
        menuStyle      = new PairHolder(FontSpec.Spec12, ConverterLambda.Variant27);
        toastStyle     = new ViewBindingMap(4, FontSpec.Spec13, ConverterLambda.Variant25);
        tooltipStyle   = new ViewBindingMap(4, FontSpec.Spec14, ConverterLambda.Variant26);
    }


    /**
     * Returns the scope's evaluation of value in context, or Boolean.FALSE when value is null or
     * the evaluation gives null; for example, a null value never reaches evaluate.
     */
    public static final Object description(Object value, EvaluatorScope scope, EvalContext context) {
        if (value != null) {
            Object result = scope.evaluate(context, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

}
