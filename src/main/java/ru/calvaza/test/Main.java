/*
 * Builds a large test directory tree or walks an existing one forever. The mode comes from args[0]
 * and the root path from args[1]. "-prepare" builds the tree, and "N" or "L" selects the visitor
 * passed to each endless walk.
 */
package ru.calvaza.test;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Main {
    public static void main(String[] args) throws IOException {
        Path rootFolder = Paths.get(args[1]);
        // "-prepare" matches neither N nor L below, so that run returns after building the tree;
        // walking needs a second run.
        if (args[0].equals("-prepare")) {
            prepareFolders(rootFolder);
        }
        FileVisitor<Path> cleanerFileVisitor;
        if (args[0].equals("N")) {
            cleanerFileVisitor = new CleanerFileVisitor();
        } else if (args[0].equals("L")) {
            cleanerFileVisitor = new LeakCleanerFileVisitor();
        } else {
            return;
        }
        // The same visitor instance is reused on every pass, and the loop ends only through an
        // exception.
        int i = 0;
        //noinspection InfiniteLoopStatement
        while (true) {
            System.out.printf("ITERATION %d\n", i);
            Files.walkFileTree(rootFolder, cleanerFileVisitor);
            i++;
        }
    }

    private static void prepareFolders(Path folder) throws IOException {
        prepareFolders(folder, 10);
    }

    /**
     * Two child folders per level from level 10 give 2^10 = 1024 leaf folders of 1000 files each,
     * 1,024,000 in total.
     */
    private static void prepareFolders(Path folder, int level) throws IOException {
        if (level > 0) {
            for (int i = 0; i < 2; i++) {
                Path childFolder = folder.resolve(Integer.toString(i));
                Files.createDirectories(childFolder);
                prepareFolders(childFolder, level - 1);
            }
        } else {
            for (int i = 0; i < 1000; i++) {
                // Files.createFile throws if the file already exists, so preparing over an
                // existing tree fails.
                Files.createFile(folder.resolve("F" + i + ".dat"));
            }
        }
    }
}
