/*
 * Part of the backend stand-in: the placeholder clip that it serves for a recipe video (the video
 * service's <id>-video.mp4), made here: an MP4 file with one H.264 video track whose frames show
 * one solid colour. The frames are coded as I_PCM macroblocks (the samples as they are), so no
 * encoder is needed.
 */
package local.stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class VideoClip {
    static final int WIDTH = 112, HEIGHT = 64, FRAMES = 5, TIMESCALE = 1000, FRAME_MS = 1000;

    private VideoClip() {}

    /** A clip of FRAMES one-second frames in a colour of its own for each video id. */
    static byte[] mp4(String id) {
        int c = id.hashCode(), y = 60 + (c & 0x7f), cb = 16 + ((c >> 8) & 0xdf), cr = 16 + ((c >> 16) & 0xdf);
        byte[] sps = nal(0x67, new Bits().u(66, 8).u(0xC0, 8).u(30, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(WIDTH / 16 - 1).ue(HEIGHT / 16 - 1).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2)
                .ue(0).ue(0).ue(0).u(0, 1).u(0, 1).u(0, 1).trailing());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[FRAMES];
        for (int f = 0; f < FRAMES; f++) {
            // IDR slice: first_mb 0, type I, pps 0, frame_num 0, idr_pic_id, no marking flags, qp delta 0
            Bits slice = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(f % 2).u(0, 1).u(0, 1).ue(0);
            for (int mb = 0; mb < WIDTH * HEIGHT / 256; mb++) {
                slice.ue(25).align(); // I_PCM: 256 luma and 2 x 64 chroma samples
                for (int i = 0; i < 384; i++) slice.u(i < 256 ? y : i < 320 ? cb : cr, 8);
            }
            byte[] idr = nal(0x65, slice.trailing());
            sizes[f] = 4 + idr.length;
            samples.write(ByteBuffer.allocate(4).putInt(idr.length).array(), 0, 4);
            samples.writeBytes(idr);
        }
        byte[] avcC = box("avcC", new byte[]{1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1},
                u16(sps.length), sps, new byte[]{1}, u16(pps.length), pps);
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), u32(512), "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
        int offset = ftyp.length + moov(avcC, sizes, 0).length + 8;
        return cat(ftyp, moov(avcC, sizes, offset), box("mdat", samples.toByteArray()));
    }

    private static byte[] moov(byte[] avcC, int[] sizes, int chunkOffset) {
        int duration = FRAMES * FRAME_MS * TIMESCALE / 1000;
        byte[] matrix = ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0)
                .putInt(0).putInt(0).putInt(0x40000000).array();
        ByteBuffer stsz = ByteBuffer.allocate(12 + 4 * sizes.length).putInt(0).putInt(0).putInt(sizes.length);
        for (int s : sizes) stsz.putInt(s);
        byte[] entry = box("avc1", new byte[6], u16(1), new byte[16], u16(WIDTH), u16(HEIGHT), u32(0x480000), u32(0x480000),
                u32(0), u16(1), new byte[32], u16(24), u16(-1), avcC);
        byte[] stbl = box("stbl", box("stsd", u32(0), u32(1), entry),
                box("stts", u32(0), u32(1), u32(sizes.length), u32(FRAME_MS * TIMESCALE / 1000)),
                box("stsc", u32(0), u32(1), u32(1), u32(sizes.length), u32(1)),
                box("stsz", stsz.array()), box("stco", u32(0), u32(1), u32(chunkOffset)));
        byte[] minf = box("minf", box("vmhd", u32(1), new byte[8]),
                box("dinf", box("dref", u32(0), u32(1), box("url ", u32(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", u32(0), u32(0), u32(0), u32(TIMESCALE), u32(duration), u16(0x55C4), u16(0)),
                box("hdlr", u32(0), u32(0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12], "Video\0".getBytes(StandardCharsets.US_ASCII)), minf);
        byte[] tkhd = box("tkhd", u32(3), u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0), u16(0), u16(0),
                matrix, u32(WIDTH << 16), u32(HEIGHT << 16));
        byte[] mvhd = box("mvhd", u32(0), u32(0), u32(0), u32(TIMESCALE), u32(duration), u32(0x10000), u16(0x100), new byte[10],
                matrix, new byte[24], u32(2));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** A NAL unit of the given header byte, with emulation prevention bytes in its payload. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros == 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(8 + body.length), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] u32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] u16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    /** An H.264 bit string: fixed-length fields, Exp-Golomb codes, the stop bit. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current, count;

        Bits u(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, bits - 1).u(value + 1, bits);
        }

        Bits align() {
            return count == 0 ? this : u(0, 8 - count);
        }

        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }
}
