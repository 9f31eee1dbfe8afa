// Stand-in for the APK tool chain's signer (pxb's TinySign): zips a folder as an APK and
// signs it the JAR way (v1: META-INF/MANIFEST.MF, CERT.SF and the PKCS#7 block CERT.RSA, SHA-256 with RSA). Its key
// and self-signed certificate are made once per process; bcpkix builds the signature block, commons-io reads the files.
package pxb.android.tinysign;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.encoders.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TinySign {

    private static KeyPair key;
    private static X509CertificateHolder certificate;

    /** Writes every file under dir, signed, as a zip to out, which it leaves open. */
    public static void sign(File dir, OutputStream out) throws IOException, NoSuchAlgorithmException, SignatureException {
        Map<String, File> files = new TreeMap<>();
        list(dir, "", files);
        ByteArrayOutputStream manifest = new ByteArrayOutputStream(), sections = new ByteArrayOutputStream();
        line(manifest, "Manifest-Version: 1.0");
        line(manifest, "Created-By: 1.0 (Fonts)");
        line(manifest, "");
        for (Map.Entry<String, File> file : files.entrySet()) {
            ByteArrayOutputStream section = new ByteArrayOutputStream();
            line(section, "Name: " + file.getKey());
            // Entries here are SHA-256, where pxb's TinySign writes SHA1-Digest lines.
            line(section, "SHA-256-Digest: " + digest(FileUtils.readFileToByteArray(file.getValue())));
            line(section, "");
            section.writeTo(manifest);
            line(sections, "Name: " + file.getKey());
            line(sections, "SHA-256-Digest: " + digest(section.toByteArray()));
            line(sections, "");
        }
        ByteArrayOutputStream signatureFile = new ByteArrayOutputStream();
        line(signatureFile, "Signature-Version: 1.0");
        line(signatureFile, "Created-By: 1.0 (Fonts)");
        line(signatureFile, "SHA-256-Digest-Manifest: " + digest(manifest.toByteArray()));
        line(signatureFile, "");
        sections.writeTo(signatureFile);

        ZipOutputStream zip = new ZipOutputStream(out);
        put(zip, "META-INF/MANIFEST.MF", manifest.toByteArray());
        put(zip, "META-INF/CERT.SF", signatureFile.toByteArray());
        put(zip, "META-INF/CERT.RSA", signatureBlock(signatureFile.toByteArray()));
        for (Map.Entry<String, File> file : files.entrySet()) {
            put(zip, file.getKey(), FileUtils.readFileToByteArray(file.getValue()));
        }
        zip.finish();
    }

    /** The files under dir by their path in the archive, but an earlier signature. */
    private static void list(File dir, String prefix, Map<String, File> files) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                list(child, name + "/", files);
            } else if (!name.matches("META-INF/(MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA|EC))")) {
                files.put(name, child);
            }
        }
    }

    /** A manifest line: 72 bytes at most, the rest on continuation lines that start with a space. */
    private static void line(ByteArrayOutputStream out, String line) {
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        int at = Math.min(72, bytes.length);
        out.write(bytes, 0, at);
        for (; at < bytes.length; at += 71) {
            out.write(CONTINUE, 0, 3);
            out.write(bytes, at, Math.min(71, bytes.length - at));
        }
        out.write(CONTINUE, 0, 2);
    }

    private static final byte[] CONTINUE = {'\r', '\n', ' '};

    private static String digest(byte[] data) throws NoSuchAlgorithmException {
        return Base64.toBase64String(MessageDigest.getInstance("SHA-256").digest(data));
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** The detached PKCS#7 signature of the signature file, with the certificate. */
    private static synchronized byte[] signatureBlock(byte[] signatureFile) throws IOException, NoSuchAlgorithmException, SignatureException {
        try {
            // pxb's TinySign signs with one key built into it, so its APKs all share a
            // certificate; this stub makes a fresh key once per process, so APKs signed in
            // different runs bear different certificates.
            if (key == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                key = generator.generateKeyPair();
                X500Name name = new X500Name("CN=Custom font");
                long now = System.currentTimeMillis();
                certificate = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now),
                        new Date(now + 30L * 365 * 24 * 3600 * 1000), name, key.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate()));
            }
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .setDirectSignature(true)
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate()), certificate));
            generator.addCertificate(certificate);
            return generator.generate(new CMSProcessableByteArray(signatureFile), false).getEncoded("DER");
        } catch (OperatorCreationException | CMSException e) {
            throw new SignatureException(e);
        }
    }
}
