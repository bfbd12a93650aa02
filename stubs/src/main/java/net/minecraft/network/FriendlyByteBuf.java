// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a packet buffer over Netty's
// ByteBuf, with VarInts and length-checked UTF-8 strings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Unlike Minecraft, whose FriendlyByteBuf extends Netty's ByteBuf, this one wraps a ByteBuf and
 * offers only the methods below.
 */
public class FriendlyByteBuf {
    private static final int MAX_STRING_LENGTH = 32767;

    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    /** readVarInt */
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift >= 35) {
                throw new IllegalArgumentException("VarInt too big");
            }
            b = source.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /** writeVarInt */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        return m_130136_(MAX_STRING_LENGTH);
    }

    /** readUtf(maxLength) */
    public String m_130136_(int maxLength) {
        int bytes = m_130242_();
        // Throws IllegalArgumentException where Minecraft throws Netty's DecoderException, so code
        // that catches only DecoderException misses these.
        if (bytes > maxLength * 3 || bytes < 0) {
            throw new IllegalArgumentException("The received encoded string buffer length is not allowed: " + bytes);
        }
        String text = source.toString(source.readerIndex(), bytes, StandardCharsets.UTF_8);
        source.skipBytes(bytes);
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
        }
        return text;
    }

    /** writeUtf */
    public FriendlyByteBuf m_130070_(String text) {
        return m_130072_(text, MAX_STRING_LENGTH);
    }

    /** writeUtf(text, maxLength) */
    public FriendlyByteBuf m_130072_(String text, int maxLength) {
        // Throws IllegalArgumentException where Minecraft throws Netty's EncoderException.
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength * 3) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength * 3 + ")");
        }
        m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public int readUnsignedByte() {
        return source.readUnsignedByte();
    }

    public byte readByte() {
        return source.readByte();
    }

    public void writeByte(int value) {
        source.writeByte(value);
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public void writeBoolean(boolean value) {
        source.writeBoolean(value);
    }

    public int readInt() {
        return source.readInt();
    }

    public void writeInt(int value) {
        source.writeInt(value);
    }

    public long readLong() {
        return source.readLong();
    }

    public void writeLong(long value) {
        source.writeLong(value);
    }

    public double readDouble() {
        return source.readDouble();
    }

    public void writeDouble(double value) {
        source.writeDouble(value);
    }

    public int readableBytes() {
        return source.readableBytes();
    }
}
