/*
 * Deletes files like its parent while recording every directory the walk enters, in visit order.
 */
package ru.calvaza.test;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

public class LeakCleanerFileVisitor extends CleanerFileVisitor {
    /**
     * Never cleared, so reusing one instance appends the same directories again.
     */
    final List<Path> visitedFolders = new ArrayList<>();

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
        visitedFolders.add(dir);
        return FileVisitResult.CONTINUE;
    }
}
