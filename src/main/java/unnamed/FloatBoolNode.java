/*
 * Writes value as the weight and enabled as the fill flag into parent data, reusing an incoming
 * LayoutWeightData or creating one for null or any other type.
 */
package unnamed;

public final class FloatBoolNode extends BaseModifierNode implements ParentDataProvider {
    public boolean enabled;
    public float value;

    @Override
    public final Object modifyParentData(Object obj) {
        LayoutWeightData parentData;
        if (obj instanceof LayoutWeightData) {
            parentData = (LayoutWeightData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new LayoutWeightData();
        }
        parentData.weight = this.value;
        parentData.fill = this.enabled;
        return parentData;
    }
}
