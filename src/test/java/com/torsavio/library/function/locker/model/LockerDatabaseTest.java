/*
 * Room tests of LockerDatabase, each on a new in-memory database that allows queries on the test
 * thread, so DAO calls run directly and every test starts empty. One test locks and unlocks apps
 * through appsDao. The other stores patterns through secondaryDao and reads the current one back.
 */
package com.torsavio.library.function.locker.model;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lock.db.entity.LockedAppDao;
import app.lock.db.entity.LockedAppEntity;
import app.lock.db.entity.PatternDaoBase;
import app.lock.db.entity.PatternEntity;
import app.lock.db.entity.PolicyStore;

@RunWith(RobolectricTestRunner.class)
public class LockerDatabaseTest {
    @Test
    public void lockTwoAppsUnlockOneLeavesOne() {
        LockerDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LockerDatabase.class)
                .allowMainThreadQueries().build();
        LockedAppDao dao = db.appsDao();
        dao.lockApps(Arrays.asList(new LockedAppEntity("com.example.mail"), new LockedAppEntity("com.example.bank")));
        // Locking com.example.bank a second time must not add a row, so the count stays 2.
        dao.lockApp(new LockedAppEntity("com.example.bank"));
        assertEquals(2, dao.getLockedApps().size());

        dao.unlockApp("com.example.mail");
        // Comparing whole lists relies on LockedAppEntity being equal by value.
        assertEquals(Collections.singletonList(new LockedAppEntity("com.example.bank")), dao.getLockedApps());
        db.close();
    }

    @Test
    public void storedPatternReadsBackAndANewOneReplacesIt() {
        LockerDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LockerDatabase.class)
                .allowMainThreadQueries().build();
        PatternDaoBase dao = db.secondaryDao();
        // With no pattern stored, getPattern returns null.
        assertEquals(null, dao.getPattern());
        dao.createPattern(new PatternEntity(new PolicyStore("0-1-2-5-8")));
        dao.createPattern(new PatternEntity(new PolicyStore("6-4-2")));
        // After two creates, getPattern returns the later 6-4-2 pattern, not 0-1-2-5-8.
        assertEquals(new PatternEntity(new PolicyStore("6-4-2")), dao.getPattern());
        db.close();
    }
}
