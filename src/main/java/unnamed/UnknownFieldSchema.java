/*
 * Supplies the unknown-field part of a message schema. Hash code and equality come from each
 * message's UnknownFieldStore. The serialized size is summed over the store's entries and cached
 * in the store, merging is handed to SchemaHelpers together with schema, and newInstance builds a
 * fresh message from extensionSchema.
 */
package unnamed;

public final class UnknownFieldSchema implements MessageSchema {
    public final UnknownFieldsHandler schema;
    public final ExtensionHandler defaultInstance;
    public final AbstractLiteMessage extensionSchema;

    public UnknownFieldSchema(UnknownFieldsHandler schema, ExtensionHandler defaultInstance, AbstractLiteMessage extensionSchema) {
        this.schema = schema;
        this.defaultInstance = defaultInstance;
        this.extensionSchema = extensionSchema;
    }

    @Override
    public final int computeHashCode(LiteMessage message) {
        UnknownFieldStore unknownFields = message.unknownFields;
        return unknownFields.hashCode();
    }

    @Override
    public final boolean unknownFieldsEqual(LiteMessage first, LiteMessage second) {
        UnknownFieldStore firstUnknownFields = first.unknownFields;
        UnknownFieldStore secondUnknownFields = second.unknownFields;
        return firstUnknownFields.equals(secondUnknownFields);
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        int number;
        UnknownFieldStore unknownFields = message.unknownFields;
        // A cached size of -1 means it has not been computed yet
        number = unknownFields.cachedSize;
        if (number != -1) {
            return number;
        }
        number = 0;

        for (int index = 0; index < unknownFields.count; index++) {
            // Dropping the three low wire-type bits of the tag leaves the field number; tag 26,
            // for example, gives field 3.
            int range = unknownFields.tags[index] >>> 3;
            ByteChunk chunk = (ByteChunk) unknownFields.values[index];
            // Each entry is sized as a group: a start tag and an end tag for field 1, a field-2
            // tag followed by the field number as a uint32, and the entry's bytes as field 3.
            int groupTagsSize = OutputSizes.tagSize(1) * 2;
            int typeIdTagSize = OutputSizes.tagSize(2);
            int headerSize = OutputSizes.uint32Size(range) + typeIdTagSize + groupTagsSize;
            number += OutputSizes.bytesSize(3, chunk) + headerSize;
        }

        // The stored size is returned unchanged on later calls until cachedSize is set back to -1.
        unknownFields.cachedSize = number;
        return number;
    }

    @Override
    public final LiteMessage newInstance() {
        AbstractLiteMessage extensionSchema = this.extensionSchema;
        // When extensionSchema is itself a LiteMessage, the new message comes from its
        // newMutableInstance.
        if (extensionSchema instanceof LiteMessage) {
            return ((LiteMessage) extensionSchema).newMutableInstance();
        }
        return ((MessageBuilder) ((LiteMessage) extensionSchema).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFieldStore unknownFields = ((LiteMessage) message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        CodeUtils.requireExtendable(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) {
        CodeUtils.requireExtendable(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object first, Object second) {
        SchemaHelpers.mergeUnknownFields(this.schema, first, second);
    }

    @Override
    public final void mergeFromStream(Object first, InputReader second, ExtensionRegistry third) {
        UnknownFieldsHandler.mutableFieldsOf(first);
        throw new ClassCastException();
    }

    @Override
    public final boolean isInitialized(Object message) {
        CodeUtils.requireExtendable(message);
        throw null;
    }
}
