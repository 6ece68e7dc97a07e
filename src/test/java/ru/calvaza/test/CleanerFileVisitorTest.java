/*
 * Builds small trees under target and walks them, checking that files go, folders remain, and a
 * reused recording visitor accumulates entries across walks.
 */
package ru.calvaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class CleanerFileVisitorTest {
    @Test
    public void deletesFilesAndKeepsFolders() throws Exception {
        Path root = Files.createTempDirectory(Path.of("target"), "t");
        Path sub = Files.createDirectory(root.resolve("0"));
        Files.createFile(root.resolve("F0.dat"));
        Files.createFile(sub.resolve("F0.dat"));
        Files.walkFileTree(root, new CleanerFileVisitor());
        assertTrue(Files.isDirectory(sub));
        // Files.walk counts the root itself, so root plus sub gives 2 once both files are deleted.
        assertEquals(2, Files.walk(root).count());
    }

    @Test
    public void leakKeepsFoldersOfEveryPass() throws Exception {
        Path root = Files.createTempDirectory(Path.of("target"), "t");
        Files.createDirectory(root.resolve("0"));
        LeakCleanerFileVisitor visitor = new LeakCleanerFileVisitor();
        Files.walkFileTree(root, visitor);
        Files.walkFileTree(root, visitor);
        // Each pass pre-visits root and its child "0", so two passes give 2 × 2 = 4 entries.
        assertEquals(4, visitor.visitedFolders.size());
    }
}
